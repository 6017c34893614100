/*
 * Holds helper routines: check-digit validation of ten-digit identity numbers and thirteen-digit
 * tax numbers, a seven-letter code that hides a number among filler letters, character-class tests
 * on strings, two-decimal rounding, time and age text, and day counting between dates.
 * verificarRucCEdu is the validation entry point. It picks one of four check-digit routines by
 * length and third digit, compares the result with the stored check digit and records a label in
 * tipo. mt_armaCodigoAleatorio and mt_descifraAlfaNumerico work in opposite directions over the
 * same digit-to-letter table in mt_caracterValido. The calendar field gc is shared by the time and
 * age methods, and each of them repoints it.
 */
package org.drateza.control;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class ControlesPersonas{
    /**
     * Shared calendar used by mt_hora, mt_CalculaEdad, mt_CalculaTiempo and mt_verificaCumpleanos.
     * Each of them repoints it and leaves it set to the current time.
     */
    GregorianCalendar gc =new GregorianCalendar();
    /**
     * Label of the last classification made by verificarRucCEdu. It stays unchanged when a
     * thirteen-digit input's third digit is 7 or 8, since no branch sets it then.
     */
    private String tipo="";

    /**
     * Digits at positions 0,2,4,6,8 are doubled, with 9 taken off any result above 9; digits at
     * 1,3,5,7 are added as they are. The result is 10 minus the total's last digit, or 0 when that
     * digit is 0. Example: doubled sum 15 and plain sum 10 give 25, so the result is 10-5=5. Only
     * the first nine characters are read.
     */
    public int mt_verificaCedula(String ced){
    
        int verificador=0;
        String nu="";
        int n1=0;
        int aux=0,aux1=0;
        int ver=0;
        try{
       for(int i=0;i<10;i=i+2){
          char num = ced.charAt(i);
          nu=String.valueOf(num);
          n1 = Integer.parseInt(nu);
          n1=n1*2;
          if(n1>9){
              n1=n1-9;
          }
          aux=aux+n1;
       }
       
      for(int j=1;j<9;j=j+2){
          char num = ced.charAt(j);
           nu=String.valueOf(num);
          n1 = Integer.parseInt(nu);
          aux1=aux1+n1;
       }
       
      verificador=aux+aux1;
      int divid=verificador;
      // divid minus divis*10 is divid modulo 10.
      int divis=divid/10;
      int res=divid-(divis*10);
      if(res==0){
          ver=res;
      }else{
          ver=10-res;
      }
      
      return ver;
    }catch(Exception e){
        
    // A short string or a non-digit lands here; 10000 can never equal a single digit, so the
    // caller treats it as a failed check.
    return 10000;
    }
    
    }
    
    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    
    /**
     * Same doubling rule as mt_verificaCedula, applied to the first nine characters of a
     * thirteen-digit number, but without exception handling. A non-digit throws
     * NumberFormatException, and fewer than 13 characters throws StringIndexOutOfBoundsException
     * from the copy loops.
     */
    public int mt_verificaPerNat(String ruc){
     
        int suma=0;
        String nu="";
        int n1=0;
        int aux=0,aux1=0;
        int ver=0;
        String ced="";
        String rucp2="";
        
        for(int k=0;k<=8;k++){
           ced=ced+ruc.charAt(k);
        }
        
        for(int l=9;l<=12;l++){
          rucp2=rucp2+ruc.charAt(l);
        }
        
        
      for(int i=0;i<10;i=i+2){
          char num = ced.charAt(i);
          nu=String.valueOf(num);
          n1 = Integer.parseInt(nu);
          n1=n1*2;
          if(n1>9){
              n1=n1-9;
          }
          aux=aux+n1;
       }
      for(int j=1;j<9;j=j+2){
          char num = ced.charAt(j);
           nu=String.valueOf(num);
          n1 = Integer.parseInt(nu);
          aux1=aux1+n1;
       }
      suma=aux+aux1;
      int divid=suma;
      int divis=divid/10;
      int res=divid-(divis*10);
      if(res==0){
          ver=res;
      }else{
          ver=10-res;
      }
      
      
        return ver;
    }
    
     /**
      * Modulo-11 rule for numbers whose third digit is 9: digits 0-2 get weights 4,3,2 and digits
      * 3-8 get weights 7 down to 2. The result is 11 minus the remainder of the total by 11, or 0
      * when it divides evenly. Example: total 50 leaves remainder 6, giving 5. A remainder of 1
      * gives 10, which never matches the single digit at position 9.
      */
     public int mt_verificaRucPri(String ruc){
        String rucp1="",rucp2="",rucp3="";
        int verificado=0;
        //primer numero
        String nup1="";int np1=0;
        int auxp1=0,aux2p1=0;
        //segundo numero
        String nup2="";int np2=0;
        int auxp2=0,aux2p2=0;
        
        for(int j=0;j<=2;j++){
           rucp1=rucp1+ruc.charAt(j);
        }
        
       for(int l=3;l<=8;l++){
          rucp2=rucp2+ruc.charAt(l);
        }
       
       for(int m=9;m<=12;m++){
          rucp3=rucp3+ruc.charAt(m);
        }
       
        // The weight falls by one per digit, so the weights are 4,3,2.
        int contp1=4;
       for(int i=0;i<=2;i++){
          char nump1 = rucp1.charAt(i);
          nup1=String.valueOf(nump1);
          np1 = Integer.parseInt(nup1);
          aux2p1=np1*contp1;
          contp1--;
          auxp1=auxp1+aux2p1;
        }
       
        int contp2=7;
        for(int b=0;b<=5;b++){
          char nump2 = rucp2.charAt(b);
          nup2=String.valueOf(nump2);
          np2 = Integer.parseInt(nup2);
          aux2p2=np2*contp2;
          contp2--;
          auxp2=auxp2+aux2p2;
        }
        
        int divid=auxp1+auxp2;
        int divis=divid/11;
        int res=divid-(divis*11);
        
        if(res==0){
          verificado=res;
      }else{
          verificado=11-res;
      }
        return verificado;
    }
     
     
     /**
      * Same modulo-11 rule for numbers whose third digit is 6, with weights 3,2 on digits 0-1 and
      * 7 down to 2 on digits 2-7. The caller compares the result with the digit at position 8, not
      * 9.
      */
     public int mt_verificaRucPub(String ruc){
        String rucp1="",rucp2="",rucp3="";
        int verificado=0;
        //primer numero
        String nup1="";int np1=0;
        int auxp1=0,aux2p1=0;
        //segundo numero
        String nup2="";int np2=0;
        int auxp2=0,aux2p2=0;
        
        for(int j=0;j<=1;j++){
           rucp1=rucp1+ruc.charAt(j);
        }
        
       for(int l=2;l<=7;l++){
          rucp2=rucp2+ruc.charAt(l);
        }
       
       for(int m=8;m<=12;m++){
          rucp3=rucp3+ruc.charAt(m);
        }
       
        int contp1=3;
       for(int i=0;i<=1;i++){
          char nump1 = rucp1.charAt(i);
          nup1=String.valueOf(nump1);
          np1 = Integer.parseInt(nup1);
          aux2p1=np1*contp1;
          contp1--;
          auxp1=auxp1+aux2p1;
        }
       
        int contp2=7;
        for(int b=0;b<=5;b++){
          char nump2 = rucp2.charAt(b);
          nup2=String.valueOf(nump2);
          np2 = Integer.parseInt(nup2);
          aux2p2=np2*contp2;
          contp2--;
          auxp2=auxp2+aux2p2;
        }
        
        int divid=auxp1+auxp2;
        int divis=divid/11;
        int res=divid-(divis*11);
        
        if(res==0){
          verificado=res;
      }else{
          verificado=11-res;
      }
        return verificado;
    }
    
    public String mt_codigoAlfaNumerico(int num){
      return mt_armaCodigoAleatorio(num);
    }
    
     /**
      * Keeps only characters that match one of the ten letters of mt_caracterValido, turning each
      * into its digit. Filler letters from mt_caracterInvalido share no letter with that table, so
      * they drop out, as does any other character. Example: "mrg" followed by four filler letters
      * yields "305".
      */
     public String mt_descifraAlfaNumerico(String codnum){
     String codigo="";   
     //cada letra valida es un digito; las letras de relleno se saltan
     for(int i=0;i<codnum.length();i++){
        for(int d=0;d<=9;d++){
           if(codnum.charAt(i)==mt_caracterValido(d)){
              codigo=codigo+d;
           }
        }
     }
      return codigo;
    } 
  
     /**
      * Maps a digit to its code letter; values outside 0-9 fall to the initial 'r', the same
      * letter as 0.
      */
     public char mt_caracterValido(int num){
    
    char car='r'; 
    switch(num){
         case 0: car='r';
               break;
         case 1: car='d';
               break;
         case 2: car='j';
               break;
         case 3: car='m';
               break;
         case 4: car='e';
               break;
         case 5: car='g';
               break;
         case 6: car='s';
               break;
         case 7: car='a';
               break;
         case 8: car='b';
               break;
         case 9: car='c';
             break;
    }
    
    return car;
    }
     
     
    /**
     * Filler letters for values 10 to 26. Both 25 and 26 give 'z', and any other value, including
     * the 0 left in unfilled slots by mt_generaNumerosAleatorios, gives 'f'.
     */
    public char mt_caracterInvalido(int num){
        char car='f';
        switch(num){
            case 10: car='f';
                     break;
            case 11: car='h';
                     break;
            case 12: car='i';
                     break;
            case 13: car='k';
                     break;
            case 14: car='l';
                     break;
            case 15: car='n';
                     break;
            case 16: car='o';
                     break;
            case 17: car='p';
                     break;
            case 18: car='q';
                     break;
            case 19: car='t';
                     break;
            case 20: car='u';
                     break;
            case 21: car='v';
                     break;
            case 22: car='w';
                     break;
            case 23: car='x';
                     break;
            case 24: car='y';
                     break;
            case 25: car='z';
                     break;
            case 26: car='z';
                     break;
        }
        
    return car;
    }
    
    
    /**
     * Draws up to 100 random ints and keeps those whose remainder by 26 lies in 10-25. The
     * remainder keeps the sign of nextInt, so negative draws are rejected. Slots not filled within
     * 100 draws stay 0. tam must be at least 1, because the count is compared with tam only after
     * a value is stored.
     */
    public int[] mt_generaNumerosAleatorios(int tam){
        Random r=new Random();
        int num=0;
        int[] ndigitos;
        ndigitos=new int[tam];
        
        int cont=0;
    for(int i=0;i<100;i++){
        
        num=r.nextInt()%26;
       
       if(num>9&&num<26){
           ndigitos[cont]=num;
                   cont++;
               if(cont==tam){
                   // Setting i to 100 ends the outer loop once tam values are stored.
                   i=100;
               }
       
           }
        
        }
        return ndigitos;
    }

      /**
       * Builds a seven-letter code: each decimal digit of num becomes its letter from
       * mt_caracterValido, and the remaining positions get random filler letters. Example: 42
       * gives "ej" plus five filler letters. num must be non-negative with at most seven digits; a
       * minus sign fails Integer.parseInt, and an eighth digit overruns the seven-slot array.
       */
      public String mt_armaCodigoAleatorio(int num){
     String codigo="";   
     char[] code=new char[7];
     int cont=0;
    
     String numero=String.valueOf(num);
    System.out.println("el numero: "+numero);
     
     for(int i=0;i<numero.length();i++){
        code[i]=mt_caracterValido(Integer.parseInt(String.valueOf(numero.charAt(i)))); 
        cont++;
     }
    
    // With exactly seven digits no filler is needed, so mt_generaNumerosAleatorios is never asked
    // for zero values.
    if(numero.length()<7){
        
        int tam=7-cont;
    int[] ndigitos=mt_generaNumerosAleatorios(tam);
    
     for(int i=0;i<ndigitos.length;i++){
        code[cont]=mt_caracterInvalido(ndigitos[i]); 
        cont++;
    }
    
    }
    
    codigo=String.valueOf(code);
    System.out.println("el codigo final: "+codigo);
      return codigo;
      }
      
      
      /**
       * True when every character is a letter. The loop stops at the first failure, and an empty
       * string gives true.
       */
      public boolean mt_soloLetra(String st){
          int cont=0; 
          int val=st.length();
          boolean banb=true;
            char cha;
            while(cont < val && banb==true){ 
                cha = st.charAt(cont); 
                
                banb = Character.isLetter(cha); 
                cont++;
            } 
            return banb;
      }
    
      
        /**
         * True when every character is a letter or digit; it stops at the first other character,
         * and an empty string gives true.
         */
        public boolean mt_sinChars(String st){
          int cont=0; 
          int val=st.length();
          boolean banb=true;
            char cha;
            while(cont < val && banb==true){ 
                cha = st.charAt(cont); 
                
                banb = Character.isLetterOrDigit(cha); 
                cont++;
            } 
            return banb;
      }
        
        
        /**
         * True when every character is a digit; it stops at the first non-digit, and an empty
         * string gives true.
         */
        public boolean mt_soloDigito(String st){
          int cont=0; 
          int val=st.length();
          boolean banb=true;
            char cha;
            while(cont < val && banb==true){ 
                cha = st.charAt(cont); 
                
                banb = Character.isDigit(cha); 
                cont++;
            } 
            return banb;
      }
      
      
    /**
     * Builds a new Vector of sixteen fixed names on each call, so a caller that changes the list
     * does not affect later calls.
     */
    public Vector mt_Bancos(){
        Vector vban=new Vector();
        vban.add("B. Amazonas");
        vban.add("B. Bolivariano");
        vban.add("B. Central del Ecuador");
        vban.add("B. de Fomento");
        vban.add("B. de Guayaquil");
        vban.add("B. de Loja");
        vban.add("B. de Machala");
        vban.add("B. del Austro");
        vban.add("B. del Litoral");
        vban.add("B. del Pacifico");
        vban.add("B. del Pichincha");
        vban.add("B. General Rumiñahui");
        vban.add("B. Internacional");
        vban.add("B. MM Jaramillo Arteaga");
        vban.add("B. Territorial");
        vban.add("Produbanco");
        return vban;
    }
    
    
     /**
      * Rounds to two decimals by working on the digits of String.valueOf(prm). The integer part is
      * kept as text and only the first three decimal digits are read; the third rounds the second
      * half-up, and any carry moves into the first decimal and then the integer part. Example:
      * 3.14159 reads 141 and gives 3.14. For 2.996, the 6 lifts 9 to 10, which lifts the next 9 to
      * 10, which adds one to 2, giving 3.0.
      */
     public double mt_recorta(double prm){
   String mod=String.valueOf(prm);
    String ent="";
    String dec="";
    String aux="";
    double dev=0;
    int p=0;
    int jj=0;
   
    //ENTEROS
    int hh=(int)prm;
    // The cast truncates toward zero, so ent holds the digits before the point.
    ent=String.valueOf(hh);
    //verifico las posiciones
   for(int i=0;i<mod.length();i++){
       char car=mod.charAt(i);
     if(car=='.'){
         
         // dec becomes everything after the point, for example "14159" for 3.14159.
         p=i+1;
       dec=mod.substring(p);
       
     }
       
   }
   
   if(dec.length()>2){
       int tam=dec.length();
       int lon=0;
       int car1=0;
       int car2=0;
       
       // With four or more decimals only the first three take part, so later digits never affect
       // the result.
       if(tam>=4){
       aux=dec.substring(0, 3);
       lon=3;
       car1=Integer.parseInt(String.valueOf(aux.charAt(lon-1)));
       car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
       // Runs once: car1 becomes the second decimal, raised by one if the third was 5 or more, and
       // car2 becomes the first decimal.
       while(lon>2){
           --lon;
              if(car1>=5){
              ++car2;
              car1=car2;
              car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2))); }
               else    
               if(car1<5){
              
               car1=car2;
              car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
          } 
           }
       //aki termina
       dev=Double.parseDouble(ent+"."+String.valueOf(car2)+String.valueOf(car1));     
           // A second decimal rounded up to 10 carries into the first decimal, and a first decimal
           // of 10 carries into the integer part, giving a whole number.
           if(car1>=10){      
           ++car2;
           dev=Double.parseDouble(ent+"."+String.valueOf(car2));    
           if(car2>=10){
               jj=Integer.parseInt(ent)+1;
               dev=Double.parseDouble(String.valueOf(jj)+".0");
           }
         }
       
       }//fin 4
       
       // Same steps as the branch above, with dec already exactly three digits long.
       if(tam==3){
       aux=dec;
       lon=3;
       car1=Integer.parseInt(String.valueOf(aux.charAt(lon-1)));
       car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
       while(lon>2){
           --lon;
              if(car1>=5){
              ++car2;
              car1=car2;
              car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2))); }
               else    
               if(car1<5){
              
               car1=car2;
              car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
          } 
           }
       //aki termina
       dev=Double.parseDouble(ent+"."+String.valueOf(car2)+String.valueOf(car1));     
           if(car1>=10){      
           ++car2;
           dev=Double.parseDouble(ent+"."+String.valueOf(car2));    
           if(car2>=10){
               jj=Integer.parseInt(ent)+1;
               dev=Double.parseDouble(String.valueOf(jj)+".0");
           }
         }
       
       }//fin 3
       
   }
    
   // One or two decimals are kept as they are, so 4.5 stays 4.5.
   if(dec.length()<=2){
   dev=Double.parseDouble(ent+"."+dec);
   }
    
    return dev;
    }
    
    
    
      /**
       * Formats the current time as H:MM:SS, padding minutes and seconds to two digits but not the
       * hour, e.g. 9:05:07. The four branches cover every combination of minute and second below
       * or at least 10.
       */
      public String mt_hora(){
          String hora="";
             gc.setTime(new Date());
             int h=gc.get(gc.HOUR_OF_DAY);
             int min=gc.get(gc.MINUTE);
             int seg=gc.get(gc.SECOND);
             
             if(min<10&&seg<10){ 
             hora=String.valueOf(h)+":"+"0"+String.valueOf(min)+":"+"0"+String.valueOf(seg); }
            else if(min<10&&seg>=10){ 
              hora=String.valueOf(h)+":"+"0"+String.valueOf(min)+":"+String.valueOf(seg); }
            else if(min>=10&&seg<10){
              hora=String.valueOf(h)+":"+String.valueOf(min)+":"+"0"+String.valueOf(seg); }
            else if(min>=10&&seg>=10){
              hora=String.valueOf(h)+":"+String.valueOf(min)+":"+String.valueOf(seg); }
           
            return hora;
      }
      
        
    /**
     * Builds 1 + desc/100 as text: "1." is followed by the integer part and then the decimal
     * digits, with a 0 inserted when the integer part is at most 9. Example: 5.25 becomes "1.0525"
     * and 15.5 becomes "1.155". This equals 1 + desc/100 for one- or two-digit integer parts.
     */
    public double mt_transformaDouble(double desc){
   String mod=String.valueOf(desc);
    String ent="";
    String dec="";
    double nuevo=0;
    int p=0;
   
    //ENTEROS
    int hh=(int)desc;
    ent=String.valueOf(hh);
    //verifico las posiciones
   for(int i=0;i<mod.length();i++){
       char car=mod.charAt(i);
     if(car=='.'){
         
         p=i+1;
       dec=mod.substring(p);
       
     }
   }
   
   if(hh<=9){
      nuevo=Double.parseDouble("1.0"+ent+dec); 
   }
   else if(hh>9){
      nuevo=Double.parseDouble("1."+ent+dec); 
   }
   
    return nuevo;
    }
    
    
     /**
      * Ten characters are treated as an identity number and checked on the last digit. For
      * thirteen characters, the third digit picks the rule and check position: 9 for private, 6
      * for public, below 6 for natural person. Any other length is rejected. Returns true only
      * when the check digit matches, and stores a label in tipo along the way.
      */
     public boolean verificarRucCEdu(String cedula){
         boolean s=false;
         if(cedula.length()==10){
              int n=mt_verificaCedula(cedula);
              String n1=cedula.substring(cedula.length() - 1, cedula.length() );
              // A non-digit last character throws NumberFormatException here, even though
              // mt_verificaCedula catches its own errors.
              int n2 = Integer.parseInt(n1);
              if(n == n2){
              s=true;
              setTipo("Cedula");
              }else{s=false;
                   setTipo("Cedula No Valida");
                  
              }
                   
              
         
         }else if(cedula.length()==13){
         
             // A third digit of 7 or 8 matches no branch, so the result is false and tipo keeps
             // its previous value.
             String n1=cedula.charAt(2)+"";
             int n2=Integer.parseInt(n1);
             if(n2==9){//ruc privado
                  int n=mt_verificaRucPri(cedula);
                  String n3=cedula.charAt(9)+"";
                  int n4=Integer.parseInt(n3);
                  if(n==n4){
                     s=true;
                     setTipo("Ruc privado");
                  }
                  else { s=false; setTipo("Ruc no v\ufffdlido");
                  }
                 
             }else if(n2==6){//ruc público
                  int n=mt_verificaRucPub(cedula);
                  String n3=cedula.charAt(8)+"";
                  int n4=Integer.parseInt(n3);
                  if(n==n4){
                      setTipo("Ruc p\ufffdblico");
                      s=true;
                  }else{
                    setTipo("Ruc no v\ufffdlido");
                    s=false;
                  }
             }
             else if(n2<6){//ruc natural..
                 int n=mt_verificaPerNat(cedula);
                  String n3=cedula.charAt(9)+"";
                  int n4=Integer.parseInt(n3);
                  if(n==n4){
                      s=true;
                      setTipo("Ruc persona natural");
                  }else{
                      setTipo("Ruc no v\ufffdlido");
                      s=false;
                  }
             }
         
         
         }else{setTipo("Codigo Erroneo"); s=false; }
         
       return s;  
     }

     
    /**
     * Age in whole years and months from nace to today. When today's day of month is before the
     * birth day, the current month counts one less; when the month is still before the birth
     * month, a year is borrowed. Example: born on 20 March and checked on 10 February thirty years
     * later, the month drops to 1, and 1 < 3 gives 29 years and 12-(3-1)=10 months.
     */
    public String mt_CalculaEdad(Date nace){
          String edad="";
           gc.setTime(new Date());
           int anoact=gc.get(gc.YEAR);
           int mesact=gc.get(gc.MONTH)+1;
           int diaact=gc.get(gc.DAY_OF_MONTH);
           gc.setTime(nace);
           int anonac=gc.get(gc.YEAR);
           int mesnac=gc.get(gc.MONTH)+1;
           // At this point gc holds nace, so this compares today's day with the birth day.
           if(diaact<gc.get(gc.DAY_OF_MONTH)){
           mesact--;
           }
           
           int ano=0;
           int mes=0;
           
           if(mesact<mesnac){
           ano=anoact-anonac;
           ano--;
           mes=12-(mesnac-mesact);  
           }
           else if(mesact>=mesnac){
           ano=anoact-anonac;
           mes=mesact-mesnac;
           }
           
           edad=ano+" Años "+mes+" meses";
           Date hoy=new Date();
           // Leaves gc set to now for the next method that reads it.
           gc.setTime(hoy);
           return edad;
           
       }
     SimpleDateFormat sfm=new SimpleDateFormat("MM");
     SimpleDateFormat sfy=new SimpleDateFormat("yyyy");
     
    /**
     * Year and month parts of the last result from mt_CalculaTiempo, so callers can read the
     * numbers without parsing the returned text.
     */
    private int year_c_t=0,mes_c_t=0;
  
    public int getMes_c_t() {
        return mes_c_t;
    }
    
    public void setMes_c_t(int mes_c_t) {
        this.mes_c_t = mes_c_t;
    }
    
    public int getYear_c_t() {
        return year_c_t;
    }
    
    public void setYear_c_t(int year_c_t) {
        this.year_c_t = year_c_t;
    }
    
    /**
     * Same year-and-month arithmetic as mt_CalculaEdad, but measured up to fecha_ac, whose year,
     * month and day are read through formatters instead of gc. It also stores the two numbers
     * through setYear_c_t and setMes_c_t.
     */
    public String mt_CalculaTiempo(Date nace,Date fecha_ac){
          String edad="";
          
           int anoact=Integer.parseInt(sfy.format(fecha_ac)); 
           int mesact=Integer.parseInt(sfm.format(fecha_ac));
         
           gc.setTime(nace);
           int anonac=gc.get(gc.YEAR);
           int mesnac=gc.get(gc.MONTH)+1;
           // dat_d is declared later, but all instance fields are initialised at construction, so
           // it is ready before any method runs.
           if(Integer.parseInt(dat_d.format(fecha_ac))<gc.get(gc.DAY_OF_MONTH)){
           mesact--;
           }
           int ano=0;
           int mes=0;
           
           if(mesact<mesnac){
           ano=anoact-anonac;
           ano--;
           mes=12-(mesnac-mesact);  
           }
           else if(mesact>=mesnac){
           ano=anoact-anonac;
           mes=mesact-mesnac;
           }
           
           edad=ano+" Años "+mes+" meses";
           
           setYear_c_t(ano);
           setMes_c_t(mes);
           
           Date hoy=new Date();
           gc.setTime(hoy);
           return edad;
           
       }
    
    
       /**
        * True when the birth month equals the current month, regardless of day or year.
        */
       public boolean mt_verificaCumpleanos(Date nace){
          boolean cumple=false;
           gc.setTime(new Date());
           int mesact=gc.get(gc.MONTH)+1;
          
       
           gc.setTime(nace);
           int mesnac=gc.get(gc.MONTH)+1;
           
           if(mesact==mesnac){
           cumple=true;  
           }
           else {cumple=false;}
           
           Date hoy=new Date();
           gc.setTime(hoy);
           return cumple;
           
       }
     
    public void getImagen(File name){
    }
     
     /**
      * Times are "HH:mm:ss" strings read at fixed positions, so every field needs two digits;
      * seconds are parsed but never used. Returns false when the second slot overlaps the first on
      * the same day under any of several tests, and true otherwise. Different day strings always
      * give true. Example: 08:00-10:00 and 10:00-11:00 give 480-600 and 600-660, and the last test
      * counts the shared 600 as an overlap.
      */
     public boolean verificarHora(String he, String hs, String dia1,String he2, String hs2, String dia2){    
         boolean estado=true;
         int he_1,me_1,ss_1,hs_1,ms_1,sss_1;
         int he_2,me_2,ss_2,hs_2,ms_2,sss_2;
         
         he_1=Integer.parseInt(he.substring(0, 2));
         System.out.println(he_1+" he_1");
         me_1=Integer.parseInt(he.substring(3, 5));
         System.out.println(me_1+"me_1");
         ss_1=Integer.parseInt(he.substring(6, 8));
         System.out.println(ss_1+"ss_1");
                 
         hs_1=Integer.parseInt(hs.substring(0, 2));
         System.out.println(hs_1+"hs_1");
         ms_1=Integer.parseInt(hs.substring(3, 5));
         System.out.println(ms_1+"ms_1");
         sss_1=Integer.parseInt(hs.substring(6, 8));
         System.out.println(sss_1+"sss_1");
         
         System.out.println("**************************************");        
        
         he_2=Integer.parseInt(he2.substring(0, 2));
         System.out.println(he_2+" he_2");
         me_2=Integer.parseInt(he2.substring(3, 5));
         System.out.println(me_2);
         ss_2=Integer.parseInt(he2.substring(6, 8));
         System.out.println(ss_2);
                 
         hs_2=Integer.parseInt(hs2.substring(0, 2));
         System.out.println(hs_2);
         ms_2=Integer.parseInt(hs2.substring(3, 5));
         System.out.println(ms_2);
         sss_2=Integer.parseInt(hs2.substring(6, 8));
         System.out.println(sss_2);
         
         // Start and end of each slot in minutes since midnight.
         int o_e1=he_1*60+me_1,o_s1=hs_1*60+ms_1;
         int o_e2=he_2*60+me_2,o_s2=hs_2*60+ms_2;
         
        
         System.out.println(o_e1+" o1<oww "+o_s1+ " we "+o_e2+" hh "+o_s2);
         
         if ( (he_1<=he_2&&he_2<=hs_1)&&( dia1.equals(dia2))){
          System.out.println(o_e1+" o1<owwzzz "+o_e2);
             if ( (me_1<=me_2&&me_2<=ms_1)&&( dia1.equals(dia2))){
                 System.out.println(o_e1+" o1<owwzz4444z "+o_e2);
             
             return false;
             }  
         }  
         if (   ( o_s2>=o_e1&&o_s2<=o_s1 )&&  ( dia1.equals(dia2) )){
             System.out.println(o_e1+" o1<eeeeeeee "+o_e2);
              return false;
            }   
         if ( ( he_1<he_2&&he_2<hs_1 )&& ( dia1.equals(dia2))){
             System.out.println(o_e1+" o1<000000000000000 "+o_e2);
              return false;
         }
         if ( (he_1<=he_2&&he_2<=hs_1  )&& ( dia1.equals(dia2) ))
         {   System.out.println(o_e1+" o1<000000000000000 "+o_e2);
                 if ( (o_e2<=o_e1&&o_e1<=o_s2)&&( dia1.equals(dia2))){ 
                    System.out.println(o_e1+" o1<owwzz4444z "+o_e2);
                return false;
                 } 
         }
         
         // Closed-interval test: the slots overlap when each starts no later than the other ends.
         if ( o_e2<=o_s1&&o_s2>=o_e1&&dia1.equals(dia2)){
              System.out.println(o_e1+" o1<oww "+o_e2);
             return false;
         }
         
         return estado;
     }
       
     /**
      * Adds whole days as fixed 86,400,000-millisecond steps; a negative dias moves back. dias is
      * unboxed, so null throws NullPointerException.
      */
     public Date getFechaDia(Date fechai,Long dias){
         long milisegundosDia=86400000L;
         return new Date(fechai.getTime()+(milisegundosDia*dias));
     }
     /**
      * Prints today's date, the current epoch milliseconds and the date 30 days ahead, using a
      * local dat_fec that shadows the field.
      */
     public static void main(String args[]){
      ControlesPersonas c=new ControlesPersonas(); 
     SimpleDateFormat dat_fec=new SimpleDateFormat("yyyy/MM/dd");
     System.out.println( dat_fec.format(new Date().getTime()));
     System.out.println( new Date().getTime());
     
     System.out.println(dat_fec.format(c.getFechaDia(new Date(),30L ))  );
     
     }
      /**
       * dat_d serves mt_CalculaTiempo and dat_fec serves calcular_dias, both in the default time
       * zone.
       */
      SimpleDateFormat dat_a = new SimpleDateFormat("yyyy");
      SimpleDateFormat dat_m = new SimpleDateFormat("MM");
      SimpleDateFormat dat_d = new SimpleDateFormat("dd");
      SimpleDateFormat dat_fec = new SimpleDateFormat("yyyy/MM/dd");
     
     /**
      * Counts days from fechai to fechaf, including both ends, by stepping through every day;
      * returns -1 when fechai is later. Example: 30 January to 2 February of one year counts 30,
      * 31, 1 and 2, returning 4 and printing 3 as the days between.
      */
     public int calcular_dias(Date fechai,Date fechaf){
        String FM=dat_fec.format(fechaf);
        String fm=dat_fec.format(fechai);
        System.out.println(FM+" "+fm);
          StringTokenizer stM=new StringTokenizer(FM,"/");
          int anoM=Integer.parseInt(stM.nextToken());
          int mesM=Integer.parseInt(stM.nextToken());
          int diaM=Integer.parseInt(stM.nextToken());

          StringTokenizer st=new StringTokenizer(fm,"/");
         
          int anom=Integer.parseInt(st.nextToken());
          int mesm=Integer.parseInt(st.nextToken());
          int diam=Integer.parseInt(st.nextToken());

          // Packing each date as yyyymmdd lets one integer comparison order the two dates.
          int FMAYOR=anoM*10000+mesM*100+diaM;
          int FMENOR=anom*10000+mesm*100+diam;

          if(FMAYOR>=FMENOR){

           // mesM and diaM are overwritten for every year before the last, so the real end month
           // and day are kept here.
           int mesMaux=mesM;
            int diaMaux=diaM;

              int cont=0;
               for(;anom<=anoM;anom++){
             // Years before the last run to 31 December; the final year stops at the end date.
             if(anom< anoM ){ mesM=12;diaM=31;}
              else{ mesM=mesMaux;diaM=diaMaux; }

              for(;mesm<=mesM;mesm++){
           int DiasDelMes=0;
            if(mesm==mesM){ DiasDelMes=diaM; } else{ DiasDelMes=DiasDelMes(anom,mesm); }
            for(;diam<=DiasDelMes;diam++){cont++;}
             // After the first month, counting restarts on day 1, and after the first year, on
             // month 1.
             diam=1;
                          }
            mesm=1;
            }

           System.out.println("Numero de dias contados -> "+(cont-1));

                System.out.println("Con el dia de inicio incluido serian -> "+cont);
          return cont;

            }else{

              System.out.println("Error....!!La fecha Menor supera a la fecha Mayor");
    }
        return -1;
    }  
  /**
   * Days in a month: February has 29 in years divisible by 4 and 28 otherwise, and months outside
   * 1-12 give 0.
   */
  public int DiasDelMes(int ano,int mes){
      int ndias=0;
     int f=0;
     int an=ano;
      if(an%4==0){ f=29;}
      else{f=28;};


    switch(mes){
      case 1:
         ndias=31;
         break;
      case 2:
         ndias=f;
         break;
      case 3:
          ndias=31;
          break;
      case 4:
          ndias=30;
          break;
      case 5:
          ndias=31;
          break;
      case 6:
          ndias=30;
          break;
      case 7:
          ndias=31;
          break;
      case 8:
          ndias=31;
          break;
      case 9:
          ndias=30;
          break;
      case 10:
          ndias=31;
          break;
      case 11:
          ndias=30;
          break;
      case 12:
          ndias=31;
          break;
          }
  return ndias;  
}

}
